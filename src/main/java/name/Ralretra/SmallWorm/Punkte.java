/*
 * Holds the list of live dots and the spawn settings. Upgrades from Auswahl adjust these settings
 * through the change methods. Each tick updates every dot, then counts down a timer and adds one
 * new dot when it runs out. The constructor stores itself in a static field, so get() returns the
 * most recently constructed instance, which Spiel.reset replaces.
 */
package name.Ralretra.SmallWorm;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Random;

public class Punkte {
    private static Punkte obj;
    private ArrayList<Punkt> punkte;
    /**
     * Base dot lifetime in ticks, which Punkt scales by a random factor.
     */
    private int despawn;
    private double spawnSpeed;
    private int spawntimer;
    /**
     * propab2 and propab5 are percentage chances, both 0 at first, so only value-1 dots spawn
     * until an upgrade raises them.
     */
    private double propab2;
    private double propab5;

    public Punkte() {
        Punkte.obj = this;
        this.punkte = new ArrayList<Punkt>(0);
        this.despawn = 500;
        this.spawnSpeed = 0.5;
        this.spawntimer = 0;
        this.propab2 = 0.0;
        this.propab5 = 0.0;
    }

    public void despawn(final Punkt punkt) {
        this.punkte.remove(punkt);
    }

    public static Punkte get() {
        return Punkte.obj;
    }

    public void changeSpeed(final double wert) {
        this.spawnSpeed += wert;
    }

    public void changepropab2(final int wert) {
        this.propab2 += wert;
    }

    public void changepropab5(final int wert) {
        this.propab5 += wert;
    }

    public int getDespawn() {
        return this.despawn;
    }

    public void zeichne(final Graphics2D g) {
        for (int i = 0; i < this.punkte.size(); ++i) {
            this.punkte.get(i).zeichne(g);
        }
    }

    public void tick() {
        for (int i = 0; i < this.punkte.size(); ++i) {
            this.punkte.get(i).tick();
        }
        --this.spawntimer;
        final Random r = new Random();
        if (this.spawntimer <= 0) {
            this.punkte.add(new Punkt(this.propab2, this.propab5));
            // The next delay is drawn from 0 up to, but not including, 50 / spawnSpeed. At 0.5
            // that is 0 to 99 ticks. A draw of 0 spawns again on the next tick, because the timer
            // is then below zero. The cast bound must stay at least 1, because nextInt throws for
            // 0, so spawnSpeed must stay at most 50.
            this.spawntimer = r.nextInt((int) (50.0 / this.spawnSpeed));
        }
    }
}
