/*
 * Win screen shown while Spiel's spielende flag is set. It shows the elapsed time from Worm and
 * calls Spiel.reset when keys[1] of ZF is set.
 */
package name.Ralretra.SmallWorm;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

public class Win {
    public void zeichne(final Graphics2D g) {
        // Converts the tick count at 50 ticks a second into minutes and seconds. For example, 3725
        // ticks is 74 seconds, shown as 1 minute 14 seconds.
        int seconds = Worm.get().gibTime() / 50;
        int minutes = seconds / 60;
        seconds %= 60;
        g.setColor(Color.BLACK);
        g.fillRect(0, 0, 800, 600);
        g.setColor(Color.white);
        g.setFont(new Font("Arial", Font.BOLD, 60));
        g.drawString("You Win!", 280, 110);
        g.setFont(new Font("Arial", Font.BOLD, 25));
        g.drawString("Congratulations, you beat the game!!", 190, 180);
        g.drawString("You took " + minutes + " minutes " + seconds + " seconds", 230, 295);
        g.drawString("Press space to play again and try to beat your time", 105, 385);
    }

    public void tick() {
        if (ZF.keys[1]) {
            // Checked on every tick with no delay, so the reset happens on the first tick the flag
            // is set.
            Spiel.get().reset();
        }
    }
}
