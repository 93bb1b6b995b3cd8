package name.Ralretra.SmallWorm;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

public class Worm {
	private static Worm obj;

	/**
	 * Index 0 is the head; each tick shifts older positions back one slot, so index n is where the
	 * head was n ticks ago.
	 */
	private double[] posX;		//Arrays für die X- bzw. Y-Koordinaten
	private double[] posY;		//der Punkte, an denen der Wurm gerade ist

	private double speed;		//Momentane Geschwindigkeit des Wurms
	private double speedDef;	//Grundgeschwindigkeit des Wurms
	private double richtung;	//Richtung in Grad
	private double kopfGr;		//Größe des Wurmkopfes
	private int laenge;			//Anzahl der sichtbaren Segmente
	private double abstand;		//Abstand zwischen den Segmenten
	private double lenkung;		//Lenkfähigkeit des Wurms
	private int punkte;			//Erreichte Punkte in diesem Level
	private int level;			//Momentanes Level
	private double beschleunigung;	//Höchstgeschwindigkeit beim Beschleunigen
	private double bremsen;		//Mindestgeschwindigkeit beim Bremsen

	private boolean koerper;	//Soll ein "Körper" gezeichnet werden?
	private double koerperrw;	//Radius des Kreises, in dem von einem erfolgreichen Biss ausgegangen werden kann
	private static int[] bedarf = {15, 20, 30, 40, 55, 72, 93, 119, 150, 185, 215};		//Benötigte Punkte pro Level
	public int time;			//Anzahl der Ticks, über die das Spiel läuft

	public Worm() {
		obj = this;

		posX = new double[2000];
		posY = new double[posX.length];
		for(int i=0; i<posX.length; i++) {
			// -100 lies outside the wrap range, so segments without history yet are drawn off
			// screen.
			posX[i]=  -100;
			posY[i] = -100;
		}

		posX[0] = 400;
		posY[0] = 300;
		richtung = 10;
		punkte = 0;
		level = 0;
		speed = 2;
		speedDef = speed;
		kopfGr = 30;
		laenge = 5;
		lenkung = 1.5;
		beschleunigung = speed;
		bremsen = speed;
		koerper = false;
		koerperrw = 0;
		time = 0;
		// Ticks needed at default speed to cover 0.8 head sizes: 0.8*30/2 = 12, so segments sit at
		// history 12, 24, 36, 48. (laenge-1)*abstand must stay below 2000.
		abstand = (0.8 * kopfGr) / speedDef;
	}

	public static Worm get() {
		return obj;
	}

	public void changelenkung(int wert) {
		lenkung += wert;
	}

	public void changelaenge(int wert) {
		laenge += wert;
	}

	public void changekopfGr(int wert) {
		kopfGr += wert;
		abstand = (0.8 * kopfGr) / speedDef;
	}

	public void changespeed(double wert) {
		speedDef += wert;
		beschleunigung += wert;
		bremsen += wert;
		abstand = (0.8 * kopfGr) / speedDef;
	}

	public void changebeschleunigung(double wert) {
		beschleunigung = speedDef + wert;
	}

	public void changebremsen(double wert) {
		bremsen = speedDef - wert;
		if(bremsen<0.5)
			bremsen = 0.5;
	}

	public void changekoerper(int wert) {
		koerper = true;
		koerperrw += wert;
	}

	public int gibPunkte() {
		return punkte;
	}

	public int gibLevel() {
		return level;
	}

	public int gibTime() {
		return time;
	}

	public boolean kollision(double x, double y, int wert) {
		// Hit when the point lies within kopfGr/2 + 8 of the head centre, 23 px for size 30.
		if(Math.sqrt((x-posX[0])*(x-posX[0])+(y-posY[0])*(y-posY[0]))-kopfGr/2 - 8 <= 0) {
			punkte += wert;
			return true;
		}
		else if(koerper) {
			for(int i=1; i<laenge; i++) {
				if(Math.sqrt((x-posX[(int)(i*abstand)])*(x-posX[(int)(i*abstand)])+(y-posY[(int)(i*abstand)])*(y-posY[(int)(i*abstand)]))-kopfGr/2 - 8 <= koerperrw) {
					punkte += wert;
					return true;
				}
			}
			return false;
		}
		return false;
	}

	public double nextLevel() {
		if (level != bedarf.length - 1)
			level++;
		else
			Spiel.get().spielende();
		punkte-=bedarf[level-1];
		Spiel.get().evolution();
		return bedarf[level];
	}

	public void zeichne(Graphics2D g) {
		g.setColor(new Color(0,0,0));
		for(int i=1; i<laenge; i++) {
			g.fillOval((int)(posX[(int)(i*abstand)]-kopfGr/2), (int)(posY[(int)(i*abstand)]-kopfGr/2), (int)kopfGr, (int)kopfGr);
		}
		AffineTransform t = g.getTransform();
		// Negated because richtung counts counterclockwise while screen y grows downward.
		g.rotate(-1*Math.toRadians(richtung), posX[0], posY[0]);
		g.drawImage(Images.head, (int)(posX[0]-kopfGr/2), (int)(posY[0]-kopfGr/2), (int)kopfGr, (int)kopfGr, null);
		g.setTransform(t);
	}

	public void tick() {
		//Bisherige Positionen um eins nach hinten verschieben
		for(int i=posX.length-2; i>=0; i--) {
			posX[i+1] = posX[i];
			posY[i+1] = posY[i];
		}
		posX[0] += speed * Math.cos(Math.toRadians(richtung));
		posY[0] += speed * Math.sin(Math.toRadians(richtung))*-1;
		// Passing 25 px beyond an edge puts the head on the opposite side of the 800 x 500 field.
		if(posX[0] >= 800+25)
			posX[0] = 0;
		if(posX[0] <= -25)
			posX[0] = 800;
		if(posY[0] >= 500+25)
			posY[0] = 0;
		if(posY[0] <= -25)
			posY[0] = 500;
		if(ZF.keys[6])
			richtung -= lenkung;
		if(ZF.keys[8])
			richtung += lenkung;
		// Speed changes by 0.1 per tick while a key is held and drifts back toward speedDef
		// otherwise.
		if(speed < beschleunigung && ZF.keys[5])
			speed += 0.1;
		else if(speed > speedDef)
			speed -= 0.1;
		if(speed > bremsen && ZF.keys[7])
			speed -= 0.1;
		else if(speed < speedDef)
			speed += 0.1;
		time++;
	}
}
