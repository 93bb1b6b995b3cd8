/*
 * Plays the game through ZF the way a player would, with no window shown. Key events go straight
 * to ZF's first registered KeyListener, and time moves only through explicit tick() calls. State
 * is read and set by reflection on private fields of the objects returned by Spiel.get(),
 * Worm.get() and Punkte.get(). The helpers build on each other: starte waits out the start delay
 * and taps space, and entwickle feeds the worm to its level threshold and confirms a choice.
 */
package name.Ralretra.SmallWorm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

//Spielt die Aufgaben eines Spielers durch: ZF wie in Fenster, Tasten über den eigenen KeyListener, Zeit mit tick()
public class SpielTest {
	private ZF zf;

	@BeforeEach
	void baue() {
		zf = new ZF();
	}

	@Test
	void leertasteStartetErstNach50Ticks() throws Exception {
		// Space held for 49 ticks and then released starts nothing; after 49 + 10 ticks, the tick
		// inside druecke is the 60th, past the delay, so that press starts the game.
		taste(KeyEvent.VK_SPACE, true);
		ticks(49);
		assertTrue(zustand("spielstart"));
		taste(KeyEvent.VK_SPACE, false);
		ticks(10);
		assertTrue(zustand("spielstart"));
		druecke(KeyEvent.VK_SPACE);
		assertFalse(zustand("spielstart"));
	}

	@Test
	void wurmLenktUndKommtAmRandWiederHerein() throws Exception {
		starte();
		// After 220 ticks the head's x is below 50 again, so it has come back in at the edge;
		// holding right then raises y by more than 50 within 60 ticks.
		ticks(220);
		assertTrue(kopf()[0] < 50);
		final double y = kopf()[1];
		taste(KeyEvent.VK_RIGHT, true);
		ticks(60);
		assertTrue(kopf()[1] > y + 50);
	}

	@Test
	void wBeschleunigtUndSBremstErstNachDerEvolution() throws Exception {
		starte();
		// Before any evolution both arrows cover exactly 20 units in 10 ticks, i.e. 2 per tick.
		assertEquals(20, weg(KeyEvent.VK_UP, 10), 0.001);
		assertEquals(20, weg(KeyEvent.VK_DOWN, 10), 0.001);
		for (final int wahl : new int[] {KeyEvent.VK_D, KeyEvent.VK_D, KeyEvent.VK_D, KeyEvent.VK_D, KeyEvent.VK_A,
				KeyEvent.VK_D, KeyEvent.VK_D, KeyEvent.VK_A})
			entwickle(wahl);
		assertTrue(weg(KeyEvent.VK_W, 10) > 21);
		ticks(20);
		assertTrue(weg(KeyEvent.VK_S, 10) < 19);
	}

	@Test
	void futterAmKopfUndMitAuraNebenDemKoerperWirdGefressen() throws Exception {
		starte();
		ticks(60);
		final int vorher = Worm.get().gibPunkte();
		// Food at segment 0 with no offset sits exactly on the head and gives 2 points.
		final Punkt rot = lege(new Punkt(100, 0), 0, 0);
		zf.tick();
		assertEquals(vorher + 2, Worm.get().gibPunkte());
		assertFalse(futter().contains(rot));

		// The same food 35 units below segment 2 is not eaten until three left choices (A) add the
		// aura, after which it gives 1 point.
		final Punkt daneben = lege(new Punkt(0, 0), 2, 35);
		zf.tick();
		assertTrue(futter().contains(daneben));
		entwickle(KeyEvent.VK_A);
		entwickle(KeyEvent.VK_A);
		entwickle(KeyEvent.VK_A);
		final int mitAura = Worm.get().gibPunkte();
		final Punkt gruen = lege(new Punkt(0, 0), 2, 35);
		zf.tick();
		assertEquals(mitAura + 1, Worm.get().gibPunkte());
		assertFalse(futter().contains(gruen));
	}

	@Test
	void genugPunkteOeffnenDieWahlUndRechtsLaesstDenKopfWachsen() throws Exception {
		starte();
		fuettere(-1);
		zf.tick();
		assertFalse(zustand("evophase"));
		fuettere(0);
		zf.tick();
		assertTrue(zustand("evophase"));
		final int zeit = Worm.get().gibTime();
		// D held while the choice is open leaves gibTime unchanged, so time stands still in this
		// phase.
		taste(KeyEvent.VK_D, true);
		zf.tick();
		assertEquals(zeit, Worm.get().gibTime());
		druecke(KeyEvent.VK_SPACE);
		assertFalse(zustand("evophase"));
		assertEquals(1, Worm.get().gibLevel());
		assertEquals(40.0, (double) feld(Worm.get(), "kopfGr"));
		assertEquals(6, (int) feld(Worm.get(), "laenge"));
	}

	@Test
	void nachStufe10GewonnenUndLeertasteBeginntNeu() throws Exception {
		starte();
		// After ten right choices, reaching the threshold once more ends the game instead of
		// opening another choice.
		for (int i = 0; i < 10; i++)
			entwickle(KeyEvent.VK_D);
		fuettere(0);
		zf.tick();
		assertTrue(zustand("spielende"));
		druecke(KeyEvent.VK_SPACE);
		assertFalse(zustand("spielende"));
		assertTrue(zustand("spielstart"));
		assertEquals(0, Worm.get().gibLevel());
	}

	@Test
	void jederBildschirmLaesstSichZeichnen() throws Exception {
		new Images();
		assertNotNull(Images.erde);
		final BufferedImage bild = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
		final Graphics2D g = bild.createGraphics();
		zf.paintComponent(g);
		starte();
		zf.paintComponent(g);
		// Masks off alpha and expects this exact RGB at the lower right corner once the running
		// game is painted.
		assertEquals(0x856300, bild.getRGB(795, 495) & 0xFFFFFF);
		// Eleven rounds of feed, tick, paint and space draw each choice screen in turn and, in the
		// last round, the end screen.
		for (int i = 0; i <= 10; i++) {
			fuettere(0);
			zf.tick();
			zf.paintComponent(g);
			druecke(KeyEvent.VK_SPACE);
		}
	}

	//Hilfen: Tasten, Zeit und ein Blick in den Zustand des Spiels

	private void taste(final int code, final boolean gedrueckt) {
		final KeyEvent e = new KeyEvent(zf, gedrueckt ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED, 0, 0, code,
				KeyEvent.CHAR_UNDEFINED);
		// Calling the listener directly skips the AWT event queue, so the event is handled at once
		// on the test thread.
		if (gedrueckt)
			zf.getKeyListeners()[0].keyPressed(e);
		else
			zf.getKeyListeners()[0].keyReleased(e);
	}

	private void ticks(final int anzahl) {
		for (int i = 0; i < anzahl; i++)
			zf.tick();
	}

	private void druecke(final int code) {
		taste(code, true);
		zf.tick();
		taste(code, false);
	}

	private void starte() {
		ticks(50);
		druecke(KeyEvent.VK_SPACE);
	}

	//Wählt mit der Taste die linke oder rechte Evolution, sobald die Punkte der Stufe erreicht sind
	private void entwickle(final int wahl) throws Exception {
		fuettere(0);
		zf.tick();
		taste(wahl, true);
		druecke(KeyEvent.VK_SPACE);
		taste(wahl, false);
	}

	//Gibt dem Wurm so viele Punkte, dass ihm bis zur nächsten Stufe noch "fehlend" fehlen
	private void fuettere(final int fehlend) throws Exception {
		final double[] kopf = kopf();
		final double bedarf = (double) feld(Spiel.get().evolution, "bedarf");
		// kollision is called at the head's own position with the gap as points; e.g. bedarf 10, 3
		// points, fehlend -1 gives 6, leaving the worm at 9.
		Worm.get().kollision(kopf[0], kopf[1], (int) bedarf + fehlend - Worm.get().gibPunkte());
	}

	private double weg(final int code, final int anzahl) throws Exception {
		final double[] a = kopf();
		taste(code, true);
		ticks(anzahl);
		taste(code, false);
		final double[] b = kopf();
		return Math.hypot(b[0] - a[0], b[1] - a[1]);
	}

	//Legt den Punkt als einziges Futter an das Segment des Wurms, um "daneben" nach unten versetzt
	private Punkt lege(final Punkt punkt, final int segment, final double daneben) throws Exception {
		// The segment number is scaled by the worm's abstand to get an array index; e.g. segment 2
		// with abstand 4.5 gives index 9.
		final int i = (int) (segment * (double) feld(Worm.get(), "abstand"));
		setze(punkt, "posX", ((double[]) feld(Worm.get(), "posX"))[i]);
		setze(punkt, "posY", ((double[]) feld(Worm.get(), "posY"))[i] + daneben);
		// Clearing first makes the placed point the only food, so nothing else can be eaten in
		// that tick.
		futter().clear();
		futter().add(punkt);
		return punkt;
	}

	@SuppressWarnings("unchecked")
	private List<Punkt> futter() throws Exception {
		return (List<Punkt>) feld(Punkte.get(), "punkte");
	}

	private double[] kopf() throws Exception {
		// Index 0 of posX and posY is the head.
		return new double[] {((double[]) feld(Worm.get(), "posX"))[0], ((double[]) feld(Worm.get(), "posY"))[0]};
	}

	private boolean zustand(final String name) throws Exception {
		return (boolean) feld(Spiel.get(), name);
	}

	private static Object feld(final Object objekt, final String name) throws Exception {
		// getDeclaredField looks only at the runtime class itself, so a field inherited from a
		// superclass would not be found.
		final Field f = objekt.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(objekt);
	}

	private static void setze(final Object objekt, final String name, final Object wert) throws Exception {
		final Field f = objekt.getClass().getDeclaredField(name);
		f.setAccessible(true);
		f.set(objekt, wert);
	}
}
