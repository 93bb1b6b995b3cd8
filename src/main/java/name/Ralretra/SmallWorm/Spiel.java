/*
 * Central game state that Start, Auswahl, Win and Punkt reach through the static get(). Three
 * flags select the mode: the title screen, the upgrade choice and the win screen. The worm, the
 * dots and the progress bar only advance while none of the flags is set. zeichne always draws the
 * playfield and the status bar, then draws any active screens on top. reset builds fresh
 * components and returns to the title screen.
 */
package name.Ralretra.SmallWorm;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

public class Spiel {
    private static Spiel obj;
    Start start;
    Evolution evolution;
    Worm worm;
    Punkte punkte;
    Auswahl auswahl;
    Win win;
    private boolean spielstart;
    private boolean evophase;
    private boolean spielende;

    public Spiel() {
        // Registered before the components are built, so Spiel.get() already returns this instance
        // while they are constructed.
        Spiel.obj = this;
        this.evolution = new Evolution();
        this.start = new Start();
        this.worm = new Worm();
        this.punkte = new Punkte();
        this.auswahl = new Auswahl();
        this.win = new Win();
        this.spielstart = true;
        this.evophase = false;
        this.spielende = false;
    }

    public static Spiel get() {
        return Spiel.obj;
    }

    public void evolution() {
        this.evophase = true;
    }

    public void evolutionEnde() {
        this.evophase = false;
    }

    public void spielstart() {
        this.spielstart = false;
    }

    public void spielende() {
        this.spielende = true;
    }

    /**
     * New Punkte and Evolution instances start with their initial spawn settings, chances and
     * requirement. Upgrades applied to the old Punkte instance do not carry over. evophase is not
     * touched here.
     */
    public void reset() {
        this.evolution = new Evolution();
        this.start = new Start();
        this.worm = new Worm();
        this.punkte = new Punkte();
        this.auswahl = new Auswahl();
        this.win = new Win();
        this.spielende = false;
        this.spielstart = true;
    }

    public void zeichne(final Graphics2D g) {
        // This font is the one Auswahl.zeichne uses for its card titles.
        g.setFont(new Font("Arial", Font.BOLD, 30));
        g.setColor(new Color(133, 99, 0));
        // The brown color set just before does not affect this image; it stays current only until
        // the playfield calls below set their own.
        g.drawImage(Images.erde, 0, 0, 800, 600, null);
        this.punkte.zeichne(g);
        this.worm.zeichne(g);
        g.setColor(Color.DARK_GRAY);
        // Covers the bottom 100 pixels where Evolution draws the progress bar and text. Punkt
        // keeps dots above this strip.
        g.fillRect(0, 500, 800, 100);
        this.evolution.zeichne(g);
        if (this.spielstart) {
            this.start.zeichne(g);
        }
        if (this.evophase) {
            this.auswahl.zeichne(g);
        }
        if (this.spielende) {
            this.win.zeichne(g);
        }
    }

    public void tick() {
        // The order matters: dots tick first, and Punkt.tick calls Worm.kollision. Then the worm
        // moves, and Evolution reads the worm's points last, so it sees this tick's score.
        if (!this.evophase && !this.spielende && !this.spielstart) {
            this.punkte.tick();
            this.worm.tick();
            this.evolution.tick();
        }
        // These checks come after the gameplay block, so when Start clears spielstart, gameplay
        // begins on the next tick.
        if (this.spielstart) {
            this.start.tick();
        }
        if (this.evophase) {
            this.auswahl.tick();
        }
        if (this.spielende) {
            this.win.tick();
        }
    }
}
