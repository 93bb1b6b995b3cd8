/*
 * Title screen shown while Spiel's spielstart flag is set. It draws the instructions over the
 * whole window. After a 50-tick delay, it ends the title screen through Spiel.spielstart once
 * keys[1] of ZF is set.
 */
package name.Ralretra.SmallWorm;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

public class Start {
    private int wait;

    public Start() {
        // At 50 ticks a second this is one second. Win.tick resets the game on the same keys[1]
        // flag, and this delay keeps that flag from ending the new title screen in under 50 ticks.
        this.wait = 50;
    }

    public void zeichne(final Graphics2D g) {
        g.setColor(new Color(209, 157, 0));
        // Filling the whole 800 by 600 area hides the playfield and status bar that Spiel.zeichne
        // has already drawn.
        g.fillRect(0, 0, 800, 600);
        g.setColor(Color.black);
        g.setFont(new Font("Arial", Font.BOLD, 60));
        g.drawString("Small Worm", 250, 110);
        g.setFont(new Font("Arial", Font.BOLD, 25));
        g.drawString("You're a small worm on your great quest to", 150, 180);
        g.drawString("become the greatest worm ever seen!", 180, 225);
        g.drawString("Use WASD or arrow keys to control the worm", 140, 295);
        g.drawString("Eat the green dots to grow", 250, 340);
        g.drawString("When you ate enough you will evolve!", 185, 385);
        g.drawString("Be fast for a good score", 255, 455);
        g.drawString("Press space to start", 275, 525);
        g.drawImage(Images.worm, 20, 50, 100, 370, null);
        g.drawImage(Images.worm2, 680, 150, 100, 350, null);
    }

    public void tick() {
        // Keeps decreasing past zero. Once it is at or below zero, the condition stays true for
        // every later tick.
        --this.wait;
        if (this.wait <= 0 && ZF.keys[1]) {
            Spiel.get().spielstart();
        }
    }
}
