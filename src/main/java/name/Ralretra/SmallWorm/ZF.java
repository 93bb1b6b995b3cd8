/*
 * Holds the game in a focusable 800x600 panel and records key presses as flags in a static array;
 * Worm.tick reads slots 5 to 8 each step to accelerate, brake and steer. Each external tick
 * advances the game first and then queues a repaint, which draws it with antialiasing.
 */
package name.Ralretra.SmallWorm;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JPanel;

public class ZF extends JPanel  {
	private static final long serialVersionUID = 1L; 
	public static boolean[] keys;

	Spiel spiel = new Spiel();
	
	public ZF() {
		setFocusable(true);
		setLayout(null);
		setBounds(0,0,800,600);
		
		keys = new boolean[10];
		for(int i=0; i<10; i++)
			keys[i] = false;

		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				int code = e.getKeyCode();
				// Unmapped keys all land in slot 0, which the movement code never reads.
				keys[getKey(code)] = true;
			}
			public void keyReleased(KeyEvent e) {
				int code = e.getKeyCode();
				keys[getKey(code)] = false;
			}
		});
	}
	
	//Ordnet Tastencodes den Indizes im keys-Array zu (5 = vor, 6 = rechts, 7 = zurück, 8 = links, 1 = Leertaste, 0 = sonstige)
	public int getKey(int code) {
		switch (code) {
			case KeyEvent.VK_UP:
			case KeyEvent.VK_W:
				return 5;
			case KeyEvent.VK_LEFT:
			case KeyEvent.VK_A:
					return 8;
			case KeyEvent.VK_DOWN:
			case KeyEvent.VK_S:
					return 7;
			case KeyEvent.VK_RIGHT:
			case KeyEvent.VK_D:
					return 6;
			case KeyEvent.VK_SPACE:
					return 1;
			default:
		}
		return 0;
	}

	public void paintComponent(Graphics g1) {
		super.paintComponent(g1);
		Graphics2D g = (Graphics2D) g1;
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		this.spiel.zeichne(g);
	}
	
	public void tick() {
		// State advances before repaint is requested, so the next paint shows the updated
		// positions.
		spiel.tick();
		this.repaint();
	}
}
