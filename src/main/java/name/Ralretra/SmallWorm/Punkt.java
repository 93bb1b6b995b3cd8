/*
 * A single dot the worm can eat. Its position, its lifetime in ticks and its value (1, 2 or 5) are
 * set at random when the dot is created. Each tick counts down its lifetime and asks Worm whether
 * it was eaten. In either case it removes itself from the Punkte list.
 */
package name.Ralretra.SmallWorm;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Random;

public class Punkt {
    private Random random;
    private double posX;
    private double posY;
    private int despawn;
    private int wert;

    public Punkt(final double propab2, final double propab5) {
        this.random = new Random();
        // x lies in 8 to 767 and y in 8 to 467, keeping dots out of the lower 100-pixel strip that
        // Spiel.zeichne covers with the status bar.
        this.posX = this.random.nextInt(760) + 8;
        this.posY = this.random.nextInt(460) + 8;
        // Scales the base lifetime by a factor from 9/18 to 26/18. With the base of 500 from
        // Punkte, that is 500 * 9 / 18 = 250 up to 500 * 26 / 18 = 722 ticks, using integer
        // division.
        this.despawn = Punkte.get().getDespawn() * (this.random.nextInt(18) + 9) / 18;
        // The value-5 roll comes first and the value-2 roll is a separate draw. So with propab2 =
        // 15 and propab5 = 4, a red dot's real chance is 96% of 15%, which is 14.4%.
        if (Math.random() * 100.0 < propab5) {
            this.wert = 5;
        }
        else if (Math.random() * 100.0 < propab2) {
            this.wert = 2;
        }
        else {
            this.wert = 1;
        }
    }

    public void zeichne(final Graphics2D g) {
        switch (this.wert) {
            case 1: {
                g.setColor(Color.GREEN);
                break;
            }
            case 2: {
                g.setColor(Color.RED);
                break;
            }
            case 5: {
                g.setColor(Color.BLUE);
                break;
            }
            default: {
                g.setColor(Color.GREEN);
                break;
            }
        }
        // The size grows by 3 pixels for each point of value: 16 for 1, 19 for 2, 28 for 5. The
        // offset stays at 8, so larger dots extend right and down from the stored position.
        g.fillOval((int) this.posX - 8, (int) this.posY - 8, 16 + (this.wert - 1) * 3, 16 + (this.wert - 1) * 3);
    }

    public void tick() {
        --this.despawn;
        if (this.despawn == 0) {
            Punkte.get().despawn(this);
        }
        if (Worm.get().kollision(this.posX, this.posY, this.wert)) {
            Punkte.get().despawn(this);
        }
    }
}
