/*
 * Runs the upgrade choice shown between evolution stages, with a left card (option 0) and a right
 * card (option 1). tick reads key flags from ZF to move the selection in wahl. On confirm it
 * applies the upgrade for the current Worm level through bestaetigen, resets the selection and
 * calls Spiel.evolutionEnde. zeichne draws a black frame behind the selected card and the titles,
 * images and descriptions for the same level. For each level 1 to 10, the left card's text matches
 * option 0 in bestaetigen and the right card's text matches option 1, so both switches must be
 * changed together.
 */
package name.Ralretra.SmallWorm;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

public class Auswahl {
    /**
     * Index of the selected card: 0 is the left card, 1 the right card. tick only ever sets 0 or
     * 1, and zeichne uses it directly as a horizontal step.
     */
    private int wahl;

    public Auswahl() {
        this.wahl = 0;
    }

    /**
     * Applies one upgrade, chosen by the option (0 left, 1 right) and the level read from Worm at
     * confirm time. Worm and Punkte are reached through their static get() accessors, so the
     * change goes to whichever instances are current. A level outside 1 to 10 or any other option
     * matches no case, and only the changelaenge call at the end runs.
     */
    private void bestaetigen(final int option, final int level) {
        switch (option) {
            case 0: {
                switch (level) {
                    case 1: {
                        Worm.get().changelenkung(1);
                        break;
                    }
                    case 2: {
                        // Levels 2 and 7 both use this same speed step on the left card.
                        Worm.get().changespeed(0.8);
                        break;
                    }
                    case 3: {
                        Worm.get().changekoerper(17);
                        break;
                    }
                    case 4: {
                        Worm.get().changekopfGr(10);
                        break;
                    }
                    case 5: {
                        Worm.get().changebremsen(2.5);
                        break;
                    }
                    case 6: {
                        // The propab values in Punkte are percentages, which Punkt compares
                        // against Math.random() * 100. Adding 15 to a chance of 0 gives a 15
                        // percent roll for a value-2 dot.
                        Punkte.get().changepropab2(15);
                        break;
                    }
                    case 7: {
                        Worm.get().changespeed(0.8);
                        break;
                    }
                    case 8: {
                        Worm.get().changebeschleunigung(0.5);
                        break;
                    }
                    case 9: {
                        // Combined with the +2 from level 6 option 1, this raises the value-5
                        // chance to 6 percent if both are picked.
                        Punkte.get().changepropab5(4);
                        break;
                    }
                    case 10: {
                        Worm.get().changekopfGr(20);
                        break;
                    }
                }
                break;
            }
            case 1: {
                switch (level) {
                    case 1: {
                        Worm.get().changekopfGr(10);
                        break;
                    }
                    case 2: {
                        // Adds to spawnSpeed, the divisor in Punkte.tick's spawn interval. The
                        // starting 0.5 gives a bound of 50 / 0.5 = 100 ticks; after this step 1.0
                        // gives 50 ticks, so dots appear about twice as often.
                        Punkte.get().changeSpeed(0.5);
                        break;
                    }
                    case 3: {
                        Punkte.get().changepropab2(15);
                        break;
                    }
                    case 4: {
                        Worm.get().changelenkung(1);
                        break;
                    }
                    case 5: {
                        Worm.get().changebeschleunigung(0.5);
                        break;
                    }
                    case 6: {
                        Punkte.get().changepropab5(2);
                        break;
                    }
                    case 7: {
                        Worm.get().changekopfGr(10);
                        break;
                    }
                    case 8: {
                        // A larger step than level 2's: from 1.0 to 2.5, the interval bound drops
                        // from 50 to 20 ticks.
                        Punkte.get().changeSpeed(1.5);
                        break;
                    }
                    case 9: {
                        Worm.get().changelenkung(1);
                        break;
                    }
                    case 10: {
                        Worm.get().changespeed(1.5);
                        break;
                    }
                }
                break;
            }
        }
        // Runs after every confirmation, whichever option or level was chosen, even when no case
        // matched.
        Worm.get().changelaenge(1);
    }

    /**
     * The frame is 270 by 420 and each white card is 250 by 400, so the frame shows as a 10-pixel
     * border. With wahl 0 the frame starts at x = 80, around the card at 90. With wahl 1 it starts
     * at 80 + 370 = 450, around the card at 460.
     */
    public void zeichne(final Graphics2D g) {
        g.setColor(new Color(0, 0, 0));
        g.fillRect(80 + this.wahl * 370, 40, 270, 420);
        g.setColor(new Color(255, 255, 255));
        g.fillRect(90, 50, 250, 400);
        g.fillRect(460, 50, 250, 400);
        g.setColor(Color.black);
        // The titles are drawn in whatever font is current when this is called. Spiel.zeichne sets
        // bold Arial 30 before calling here, and each case switches to size 20 for the
        // descriptions and restores 30 at its end. For a level with no case, only the frame and
        // two blank cards appear.
        switch (Worm.get().gibLevel()) {
            case 1: {
                g.drawString("Better steering", 110, 320);
                g.drawString("Grow", 546, 320);
                g.drawImage(Images.steering, 110, 70, null);
                g.drawImage(Images.grow, 480, 70, null);
                g.setFont(new Font("Arial", Font.BOLD, 20));
                g.drawString("You can move in tighter", 100, 360);
                g.drawString("curves", 170, 390);
                g.drawString("You get bigger", 520, 360);
                g.setFont(new Font("Arial", Font.BOLD, 30));
                break;
            }
            case 2: {
                g.drawString("Higher speed", 120, 320);
                g.drawString("More food", 516, 320);
                g.drawImage(Images.speed, 110, 70, null);
                g.drawImage(Images.food, 480, 70, null);
                g.setFont(new Font("Arial", Font.BOLD, 20));
                g.drawString("You move faster", 135, 360);
                g.drawString("More food appears", 500, 360);
                g.setFont(new Font("Arial", Font.BOLD, 30));
                break;
            }
            case 3: {
                g.drawString("Aura", 176, 320);
                g.drawString("Red food", 522, 320);
                g.drawImage(Images.aura, 110, 70, null);
                g.drawImage(Images.red, 480, 70, null);
                g.setFont(new Font("Arial", Font.BOLD, 20));
                g.drawString("You will collect", 135, 360);
                g.drawString("food around you", 130, 390);
                g.drawString("Red food (worth 2)", 500, 360);
                g.drawString("appears sometimes", 495, 390);
                g.setFont(new Font("Arial", Font.BOLD, 30));
                break;
            }
            case 4: {
                g.drawString("Grow", 176, 320);
                g.drawString("Better steering", 480, 320);
                g.drawImage(Images.grow, 110, 70, null);
                g.drawImage(Images.steering, 480, 70, null);
                g.setFont(new Font("Arial", Font.BOLD, 20));
                g.drawString("You get bigger", 150, 360);
                g.drawString("You can move in tighter", 473, 360);
                g.drawString("curves", 550, 390);
                g.setFont(new Font("Arial", Font.BOLD, 30));
                break;
            }
            case 5: {
                g.drawString("Slow down", 138, 320);
                g.drawString("Speed up", 518, 320);
                g.drawImage(Images.down, 110, 70, null);
                g.drawImage(Images.up, 480, 70, null);
                g.setFont(new Font("Arial", Font.BOLD, 20));
                g.drawString("You can move slower", 115, 360);
                g.drawString("temporarly with S/Down", 103, 390);
                g.drawString("You can move faster", 487, 360);
                g.drawString("temporarly with W/UP", 482, 390);
                g.setFont(new Font("Arial", Font.BOLD, 30));
                break;
            }
            case 6: {
                g.drawString("Red food", 148, 320);
                g.drawString("Blue food", 520, 320);
                g.drawImage(Images.red, 110, 70, null);
                g.drawImage(Images.blue, 480, 70, null);
                g.setFont(new Font("Arial", Font.BOLD, 20));
                g.drawString("Red food (worth 2)", 120, 360);
                g.drawString("appears sometimes", 115, 390);
                g.drawString("Blue food (worth 5)", 500, 360);
                g.drawString("appears rarely", 520, 390);
                g.setFont(new Font("Arial", Font.BOLD, 30));
                break;
            }
            case 7: {
                g.drawString("Higher speed", 120, 320);
                g.drawString("Grow", 546, 320);
                g.drawImage(Images.speed, 110, 70, null);
                g.drawImage(Images.grow, 480, 70, null);
                g.setFont(new Font("Arial", Font.BOLD, 20));
                g.drawString("You move faster", 135, 360);
                g.drawString("You get bigger", 520, 360);
                g.setFont(new Font("Arial", Font.BOLD, 30));
                break;
            }
            case 8: {
                g.drawString("Speed up", 147, 320);
                g.drawString("More food", 516, 320);
                g.drawImage(Images.speed, 110, 70, null);
                g.drawImage(Images.food, 480, 70, null);
                g.setFont(new Font("Arial", Font.BOLD, 20));
                g.drawString("You can move faster", 115, 360);
                g.drawString("temporarly with W/Up", 111, 390);
                g.drawString("More food appears", 500, 360);
                g.setFont(new Font("Arial", Font.BOLD, 30));
                break;
            }
            case 9: {
                g.drawString("Blue food", 147, 320);
                g.drawString("Better steering", 480, 320);
                g.drawImage(Images.blue, 110, 70, null);
                g.drawImage(Images.steering, 480, 70, null);
                g.setFont(new Font("Arial", Font.BOLD, 20));
                g.drawString("Blue food (worth 5)", 126, 360);
                g.drawString("appears rarely", 142, 390);
                g.drawString("You can move in tighter", 473, 360);
                g.drawString("curves", 550, 390);
                g.setFont(new Font("Arial", Font.BOLD, 30));
                break;
            }
            case 10: {
                g.drawString("Grow", 176, 320);
                g.drawString("Higher speed", 492, 320);
                g.drawImage(Images.grow, 110, 70, null);
                g.drawImage(Images.speed, 480, 70, null);
                g.setFont(new Font("Arial", Font.BOLD, 20));
                g.drawString("You get bigger", 150, 360);
                g.drawString("You move faster", 512, 360);
                g.setFont(new Font("Arial", Font.BOLD, 30));
                break;
            }
        }
    }

    /**
     * keys[8] is checked after keys[6], so if both flags are set in one tick the left card wins.
     */
    public void tick() {
        if (ZF.keys[6]) {
            this.wahl = 1;
        }
        if (ZF.keys[8]) {
            this.wahl = 0;
        }
        if (ZF.keys[1]) {
            // The level is read now, at confirm time, so the upgrade always matches the cards
            // zeichne showed for that level.
            this.bestaetigen(this.wahl, Worm.get().gibLevel());
            // Resetting to 0 makes the next choice screen start on the left card.
            this.wahl = 0;
            Spiel.get().evolutionEnde();
        }
    }
}
