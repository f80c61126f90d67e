import processing.core.PApplet;
import processing.core.PImage;

public class Jeu_Jeu extends PApplet {
  int x = 0, y = 0; 
float pression;
float xballe,yballe;  // variables de localisation de la balle
int score;
float vx = 1, vy = 1;
PImage terrain;   // variable contenant l'image de fond
PImage balle;     // variable contenant l'image de la balle

PImage img; // image curseur

public void setup() {
  stroke(0,0,0);    // tracé en noir
  fill(0,0,255);    // remplissage en bleu
  terrain = loadImage("But.jpg");     // image de fond du jeu
  balle = loadImage("ballon_de_foot.png");    // image de la balle
  img = loadImage("crampon.jpg");   // image du curseur de souris
  cursor(img);                // modification du curseur de souris par un crampon
}

public void draw() {         // appelée à chaque image
  // tracé du fond
  background(terrain);
  image(balle, xballe, yballe); // tracé de la balle en xballe, yballe
  // déplacement de la balle
  xballe=xballe+vx;
  yballe=yballe+vy;
  // accélération de la balle, une seule fois à 15 puis à 30
   if ( score==15 && vx<2) {
  vx=vx+1;
  vy=vy+1;
  xballe=xballe+vx;
  yballe=yballe+vy;
   }
  if ( score==30 && vx<3) {
  vx=vx+1;
  vy=vy+1;
  xballe=xballe+vx;
  yballe=yballe+vy;
   }  
}

public void mousePressed(){
  // xballe, yballe is the top-left corner of the ball image, so the 50-pixel test is measured from
  // that corner.
  pression=dist(xballe,yballe,mouseX,mouseY);//calcule distance entre la souris et la balle
  if (pression <=50){             // test de collision
    // The cast keeps whole pixels: x lands between 25 and 524.
    xballe=(int)random(25,525); 
    // random(0) gives 0, so the ball restarts on the top edge.
    yballe=random(0); 
    score=score+1;
    println(score);
}   
}
/**
 * size() must be called here, before setup(), when the sketch runs outside the Processing editor.
 */
public void settings() {  size(600, 400); }
static public void main(String[] passedArgs) {
    String[] appletArgs = new String[] { "Jeu_Jeu" };
    if (passedArgs != null) {
      // Extra arguments follow the sketch class name.
      PApplet.main(concat(appletArgs, passedArgs));
    } else {
      PApplet.main(appletArgs);
    }
  }
}
