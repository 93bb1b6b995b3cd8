/*
 * Program entry point. It loads the images, then on the Swing event thread builds a fixed 800 by
 * 600 window. The window's content pane has no layout manager and holds one ZF component. A Swing
 * Timer calls ZF.tick every 1000 / speed milliseconds.
 */
package name.Ralretra.SmallWorm;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class Fenster {
    private ZF zf;
    /**
     * Ticks per second. Evolution and Win divide tick counts by 50 to show seconds, so changing
     * this value also changes the times shown.
     */
    private static int speed;
    private Images images;

    public static void main(final String[] args) {
        new Fenster();
    }

    public Fenster() {
        // Must run before the window is built, because setIconImage below reads Images.head2 and
        // every zeichne method reads the other static images.
        this.images = new Images();
        Fenster.speed = 50;
        this.oeffneFenster();
    }

    private void oeffneFenster() {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                final JFrame fenster = new JFrame("Small Worm");
                fenster.setResizable(false);
                fenster.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                fenster.setSize(800, 600);
                fenster.setLocationRelativeTo(null);
                final Container content = fenster.getContentPane();
                fenster.setIconImage(Images.head2);
                // With a null layout, the content pane does not size or place the added component;
                // it keeps its own bounds.
                content.setLayout(null);
                Fenster.this.zf = new ZF();
                content.add(Fenster.this.zf);
                // At 50 ticks a second, the delay is 1000 / 50 = 20 ms. A Swing Timer fires its
                // listener on the event thread, so the game's ticks run on the same thread that
                // builds the window.
                final Timer t = new Timer(1000 / Fenster.speed, new ActionListener() {
                    @Override
                    public void actionPerformed(final ActionEvent e) {
                        Fenster.this.zf.tick();
                    }
                });
                t.start();
                fenster.setVisible(true);
            }
        });
    }

    public static int getSpeed() {
        return Fenster.speed;
    }
}
