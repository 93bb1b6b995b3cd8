/*
 * Loads every sprite the game draws from the classpath folder /res into public static fields,
 * which the drawing code reads directly. Fenster creates one instance at startup, and the fields
 * hold nothing until that constructor has run.
 */
package name.Ralretra.SmallWorm;

import java.awt.Image;

import javax.imageio.ImageIO;

public class Images {
    public static Image head;
    public static Image head2;
    public static Image worm;
    public static Image worm2;
    public static Image aura;
    public static Image blue;
    public static Image down;
    public static Image food;
    public static Image grow;
    public static Image red;
    public static Image speed;
    public static Image steering;
    public static Image up;
    public static Image erde;

    public Images() {
        // All images are read inside one try block. If a resource is missing, getResourceAsStream
        // returns null and ImageIO.read throws. The catch then only prints the stack trace, so
        // that image and every image after it stay null.
        try {
            Images.head = ImageIO.read(Images.class.getResourceAsStream("/res/head.png"));
            Images.head2 = ImageIO.read(Images.class.getResourceAsStream("/res/head2.png"));
            Images.worm = ImageIO.read(Images.class.getResourceAsStream("/res/worm.png"));
            Images.worm2 = ImageIO.read(Images.class.getResourceAsStream("/res/worm2.png"));
            Images.aura = ImageIO.read(Images.class.getResourceAsStream("/res/aura.png"));
            Images.blue = ImageIO.read(Images.class.getResourceAsStream("/res/blue.png"));
            Images.down = ImageIO.read(Images.class.getResourceAsStream("/res/down.png"));
            Images.food = ImageIO.read(Images.class.getResourceAsStream("/res/food.png"));
            Images.grow = ImageIO.read(Images.class.getResourceAsStream("/res/grow.png"));
            Images.red = ImageIO.read(Images.class.getResourceAsStream("/res/red.png"));
            Images.speed = ImageIO.read(Images.class.getResourceAsStream("/res/speed.png"));
            Images.steering = ImageIO.read(Images.class.getResourceAsStream("/res/steering.png"));
            Images.up = ImageIO.read(Images.class.getResourceAsStream("/res/up.png"));
            // erde is the full-window background drawn by Spiel.zeichne, scaled to 800 by 600.
            Images.erde = ImageIO.read(Images.class.getResourceAsStream("/res/erde.png"));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
