/*
 * Tracks how many points Worm has toward the current stage's requirement and draws that as a
 * progress bar with the stage number and elapsed time. tick recomputes progress from Worm each
 * time. When the requirement is met, it takes the next requirement from Worm.nextLevel.
 */
package name.Ralretra.SmallWorm;

import java.awt.Color;
import java.awt.Graphics2D;

public class Evolution {
    private double fortschritt;
    /**
     * Points needed for the current stage: 20 at the start, then whatever Worm.nextLevel returns.
     */
    private double bedarf;
    private double aktuell;

    public Evolution() {
        this.fortschritt = 0.0;
        this.bedarf = 20.0;
        this.aktuell = 0.0;
    }

    public void zeichne(final Graphics2D g) {
        g.setColor(new Color(66, 113, 255));
        g.fillRect(30, 540, 740, 20);
        g.setColor(new Color(0, 61, 245));
        // fortschritt is a percentage of the 740-pixel bar. For example, 10 of 20 points gives 50,
        // which is 370 pixels.
        g.fillRect(30, 540, (int) (this.fortschritt / 100.0 * 740.0), 20);
        g.setColor(Color.black);
        g.drawString("Evolution stage " + Worm.get().gibLevel(), 30, 531);
        // The timer in Fenster ticks 50 times a second, so dividing the tick count by 50 gives
        // whole seconds.
        g.drawString("Time: " + Worm.get().gibTime() / 50, 600, 531);
    }

    public void tick() {
        this.aktuell = Worm.get().gibPunkte();
        // aktuell is read from Worm every tick rather than accumulated here, so resetting it to 0
        // below only affects this object's fields.
        this.fortschritt = this.aktuell / this.bedarf * 100.0;
        if (this.aktuell >= this.bedarf) {
            this.aktuell = 0.0;
            this.fortschritt = 0.0;
            this.bedarf = Worm.get().nextLevel();
        }
    }
}
