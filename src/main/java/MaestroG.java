import java.awt.Font;
import java.awt.Graphics;

// ****************************************************************************
// Drawing helpers: arrowheads, subscripts and text with a symbol
// ****************************************************************************
public class MaestroG {

// Arrowhead whose back is at (x,y): kind 5 up, 6 down, 7 right, 8 left, 10 down-left
public static void drawArrow(int x, int y, int kind, Graphics g) {
   int px[], py[];
   switch (kind) {
     case 5:  px=new int[]{x-4,x+4,x};  py=new int[]{y,y,y-9};    break;
     case 6:  px=new int[]{x-4,x+4,x};  py=new int[]{y,y,y+9};    break;
     case 7:  px=new int[]{x,x,x+9};    py=new int[]{y-4,y+4,y};  break;
     case 8:  px=new int[]{x,x,x-9};    py=new int[]{y-4,y+4,y};  break;
     case 10: px=new int[]{x-3,x+3,x-5}; py=new int[]{y-3,y+3,y+5}; break;
     default: return;
   }
   g.fillPolygon(px,py,3);
   }

// base, then sub smaller and lowered, then rest, at font size "size"
public static void subscripterS(String base, String sub, String rest, Graphics g, int size, int x, int y) {
   subscripter(Font.PLAIN,base,sub,rest,g,size,x,y);
   }

// the same, with a bold base (DrawCanvas's "R")
public static void subscripter2(String base, String sub, String rest, Graphics g, int size, int x, int y) {
   subscripter(Font.BOLD,base,sub,rest,g,size,x,y);
   }

private static void subscripter(int style, String base, String sub, String rest, Graphics g, int size, int x, int y) {
   Font old=g.getFont();
   g.setFont(new Font("Serif",style,size));
   g.drawString(base,x,y);
   x+=g.getFontMetrics().stringWidth(base);
   g.setFont(new Font("Serif",Font.PLAIN,size-3));
   g.drawString(sub,x,y+size/3);
   x+=g.getFontMetrics().stringWidth(sub);
   g.setFont(new Font("Serif",Font.PLAIN,size));
   g.drawString(rest,x,y);
   g.setFont(old);
   }

// text at textSize, then the symbol right after it at symbolSize
public static void AttachSymbol2(String text, String symbol, Graphics g, int textSize, int symbolSize, int x, int y) {
   Font old=g.getFont();
   g.setFont(old.deriveFont((float)textSize));
   g.drawString(text,x,y);
   x+=g.getFontMetrics().stringWidth(text);
   g.setFont(new Font("Serif",Font.PLAIN,symbolSize));
   g.drawString(symbol,x,y);
   g.setFont(old);
   }
}
