/*
 * Runs the sketch in a real window with looping off, so every frame is driven by redraw and
 * awaited through frameCount. One static sketch is shared by all tests, which set its public
 * fields directly before checking ball movement, click scoring and the speed change at fifteen.
 */
import static org.junit.Assert.*;
import org.junit.*;
import processing.core.PApplet;
import processing.event.MouseEvent;

public class Jeu_JeuTest {
  static Jeu_Jeu s = new Jeu_Jeu();

  // setup() then one draw(), then a frame only on step()
  @BeforeClass public static void start() throws Exception {
    s.noLoop();
    PApplet.runSketch(new String[] { "Jeu_Jeu" }, s);
    waitFrame(1);
  }

  static void waitFrame(int f) throws Exception {
    // Polls up to 3000 times at 10 ms, about thirty seconds, before failing.
    for (int i = 0; i < 3000 && s.frameCount <= f; i++) Thread.sleep(10);
    assertTrue("no frame", s.frameCount > f);
  }

  static void step() throws Exception {
    int f = s.frameCount;
    s.redraw();
    waitFrame(f);
  }

  // one frame from (100, 50) at speed 1, 1
  static void frameAt(int score) throws Exception {
    // Speeds are reset on each call because earlier tests may have doubled them.
    s.score = score; s.vx = 1; s.vy = 1;
    s.xballe = 100; s.yballe = 50;
    step();
  }

  static void press(int x, int y) {
    s.postEvent(new MouseEvent(null, 0, MouseEvent.PRESS, 0,
      x, y, PApplet.LEFT, 1));
  }

  @Test public void startsWithItsImages() {
    assertEquals(600, s.terrain.width);
    assertEquals(400, s.terrain.height);
    assertNotNull(s.balle);
    assertNotNull(s.img);
  }

  @Test public void drawMovesTheBall() throws Exception {
    frameAt(0);
    assertEquals(101, s.xballe, 0);
    assertEquals(51, s.yballe, 0);
  }

  @Test public void clickCatchesTheBallOnlyWhenNear() {
    s.score = 3; s.xballe = 200; s.yballe = 200;
    // From the ball at (200, 200), offsets of 31 and 41 are ignored while 30 and 40 score.
    press(231, 241);
    assertEquals(3, s.score);
    assertEquals(200, s.xballe, 0);
    assertEquals(200, s.yballe, 0);
    press(230, 240);
    assertEquals(4, s.score);
    assertEquals(0, s.yballe, 0);
    assertTrue(s.xballe >= 25 && s.xballe < 525);
  }

  @Test public void speedsUpAtFifteen() throws Exception {
    frameAt(15);
    assertEquals(2, s.vx, 0);
    assertEquals(2, s.vy, 0);
    // On the frame that doubles speed, the ball moves 3, from 100 to 103; the next frame moves it
    // 2.
    assertEquals(103, s.xballe, 0);
    assertEquals(53, s.yballe, 0);
    step();
    assertEquals(2, s.vx, 0);
    assertEquals(105, s.xballe, 0);
  }
}
