/*
 * Draws a line of text that holds paired style markers, such as *subscript*…*end-subscript*,
 * switching font, size, colour or baseline for each marked run. displayString repeatedly asks
 * parseString for a marker in the remaining text, draws the plain text before it, then draws the
 * enclosed text in the marked style. It then restores the font or colour and continues after the
 * closing marker. Markers do not nest, since the text inside a run goes straight to drawString.
 * The x coordinate is carried through every piece and returned, so callers can place more text
 * after the line.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class STR {
  public static final String ITAL = "*italicize*";
  public static final String BOLD = "*bold*";
  public static final String SUP = "*superscript*";
  public static final String SUB = "*subscript*";
  public static final String BOLD_SUP = "*boldsuper*";
  public static final String BOLD_SUB = "*boldsub*";
  public static final String ITAL_SUP = "*italsuper*";
  public static final String ITAL_SUB = "*italsub*";
  public static final String RED = "*red*";
  public static final String BLUE = "*blue*";
  public static final String GREEN = "*green*";
  public static final String YELLOW = "*yellow*";
  public static final String PHIFONT = "*phifont*";
  public static final String SUBPHI = "*subphi*";              //SUBPHI is a subscript with a small phi
  public static final String SERIF14 = "*serif14*";              
  public static final String SUBSUB = "*subsubscript*";              
  public static final String SUBITAL = "*subscript-ital*";              

  public static final String ENDITAL = "*end-italicize*";
  public static final String ENDBOLD = "*end-bold*";
  public static final String ENDSUP = "*end-superscript*";
  public static final String ENDSUB = "*end-subscript*";
  public static final String ENDBOLD_SUP = "*end-boldsuper*";
  public static final String ENDBOLD_SUB = "*end-boldsub*";
  public static final String ENDITAL_SUP = "*end-italsuper*";
  public static final String ENDITAL_SUB = "*end-italsub*";
  public static final String ENDRED = "*end-red*";
  public static final String ENDBLUE = "*end-blue*";
  public static final String ENDGREEN = "*end-green*";
  public static final String ENDYELLOW = "*end-yellow*";
  public static final String ENDPHIFONT = "*end-phifont*";
  public static final String ENDSUBPHI = "*end-subphi*";
  public static final String ENDSERIF14 = "*end-serif14*";
  public static final String ENDSUBSUB = "*end-subsubscript*";
  public static final String ENDSUBITAL = "*end-subscript-ital*";

  /**
   * delims and enddelims are parallel: a marker's position here is the delimType that parseString
   * returns and that displayString switches on, so reordering either array, or adding a marker
   * without a matching case, changes which style gets drawn.
   */
  public static String[] delims = {ITAL,BOLD,SUP,SUB,BOLD_SUP,BOLD_SUB,ITAL_SUP,ITAL_SUB,RED,BLUE,GREEN,YELLOW,PHIFONT,SUBPHI,SERIF14,SUBSUB,SUBITAL};  
  public static String[] enddelims = {ENDITAL,ENDBOLD,ENDSUP,ENDSUB,ENDBOLD_SUP,ENDBOLD_SUB,ENDITAL_SUP,ENDITAL_SUB,ENDRED,ENDBLUE,ENDGREEN,ENDYELLOW,ENDPHIFONT,ENDSUBPHI,ENDSERIF14,ENDSUBSUB,ENDSUBITAL};  

  /**
   * Returns the x just past the last piece drawn; each piece advances x by its width in the font
   * it was drawn with plus one pixel. An empty string draws nothing and returns x unchanged. The
   * font and colour in g at entry set the look of unstyled text, and after each styled run g goes
   * back to that font, or a plain form of it, and that colour.
   */
  public static int displayString(String info, Graphics g,int x, int y) {
      PARSEinfo pi;
      
      Color oldColor = g.getColor();  // save old color
      FontMetrics fm = g.getFontMetrics();
      Font font = g.getFont();
      int fsize = font.getSize();
  
      // For "E*subscript*x*end-subscript* V", parseString gives type 3, str1 "E", str2 "x" and
      // nextIndex 28; E is drawn and x lowered, then the loop runs on " V", which has no marker,
      // gets type 99 with nextIndex equal to its length, and returns.
      while (info.length()>0) {
        pi = parseString(info);
  
    
        switch(pi.delimType) {
        case 0:
          g.drawString(pi.str1,x,y);  // italic string front
          x = x+fm.stringWidth(pi.str1)+1;
          // With TrueType fonts the loaded italic16 face is resized to the current size; otherwise
          // a Serif italic one point larger is made.
          if(TheFonts.useTTFonts)
            g.setFont( TheFonts.italic16.deriveFont( (float) fsize));
          else
            g.setFont( new Font("Serif",Font.ITALIC,fsize+1));
          // fm must be refreshed after every setFont, because the width added to x comes from it.
          fm = g.getFontMetrics();
          g.drawString(pi.str2,x,y);
          x = x+fm.stringWidth(pi.str2)+1;
          if(TheFonts.useTTFonts)
            g.setFont(font);
          else
            g.setFont(font.deriveFont(Font.PLAIN, fsize));
          fm = g.getFontMetrics();
          break;
        case 1:
          g.drawString(pi.str1,x,y);  // bold string front
          x = x+fm.stringWidth(pi.str1)+1;
          if(TheFonts.useTTFonts)
            g.setFont( TheFonts.bold16.deriveFont( (float)  fsize));
          else
            g.setFont(font.deriveFont(Font.BOLD, fsize));
          fm = g.getFontMetrics();
          g.drawString(pi.str2,x,y);
          x = x+fm.stringWidth(pi.str2)+1;
          if(TheFonts.useTTFonts)
            g.setFont(font);
          else
            g.setFont(font.deriveFont(Font.PLAIN, fsize));
          fm = g.getFontMetrics();
          break;
        case 2:                 // superscript
          g.drawString(pi.str1,x,y);  // print part
          x = x+fm.stringWidth(pi.str1)+1;
          if(TheFonts.useTTFonts)
            g.setFont( font.deriveFont( (float) (fsize-2.0)));   // small superscript
          else
            g.setFont(font.deriveFont(fsize-2.0f));
          fm = g.getFontMetrics();
          // The superscript baseline rises by a third of the smaller font's height and drops back
          // by the same amount, so later pieces keep the original baseline.
          y = y - fm.getHeight()/3;
          g.drawString(pi.str2,x,y);
          y = y + fm.getHeight()/3;
          x = x+fm.stringWidth(pi.str2)+1;
          g.setFont(font.deriveFont((float)fsize));
          fm = g.getFontMetrics();
          break;
        case 3:                 // subscript
          g.drawString(pi.str1,x,y);
          x = x+fm.stringWidth(pi.str1)+1;
          if(TheFonts.useTTFonts)
            g.setFont( font.deriveFont( (float)(fsize-4.0)));   // small subscript
          else
            g.setFont( font.deriveFont( (float)(fsize-2.0)));   // small subscript,win
          fm = g.getFontMetrics();
          y = y + fm.getHeight()/3;
          g.drawString(pi.str2,x,y);
          y = y - fm.getHeight()/3;
          x = x+fm.stringWidth(pi.str2)+1;
          g.setFont(font.deriveFont((float)fsize));
          fm = g.getFontMetrics();
          break;
        case 4:
              System.out.println("bold-superscript");
          break;
        case 5:
              System.out.println("bold-subscript");
          break;
        case 6:
            System.out.println("ital-superscript");
          break;
        case 7:
            System.out.println("ital-subscript");
          break;
        case 8:
          g.drawString(pi.str1,x,y);  // red string
          x = x+fm.stringWidth(pi.str1)+1;
          // Colour runs keep the font and only swap the colour, then restore the colour saved at
          // entry.
          g.setColor(Color.red.brighter().brighter());
          g.drawString(pi.str2,x,y);
          x = x+fm.stringWidth(pi.str2)+1;
          g.setColor(oldColor);
          break;
        case 9:
          g.drawString(pi.str1,x,y);  // blue string
          x = x+fm.stringWidth(pi.str1)+1;
          g.setColor(Color.blue.brighter().brighter());
          g.drawString(pi.str2,x,y);
          x = x+fm.stringWidth(pi.str2)+1;
          g.setColor(oldColor);
          break;
        case 10:
          g.drawString(pi.str1,x,y);  // green string
          x = x+fm.stringWidth(pi.str1)+1;
          g.setColor(Color.green.darker().darker());
          g.drawString(pi.str2,x,y);
          x = x+fm.stringWidth(pi.str2)+1;
          g.setColor(oldColor);
          break;
        case 11:
          g.drawString(pi.str1,x,y);  // yellow string
          x = x+fm.stringWidth(pi.str1)+1;
          g.setColor(Color.yellow);
          g.drawString(pi.str2,x,y);
          x = x+fm.stringWidth(pi.str2)+1;
          g.setColor(oldColor);
          break;
        case 12:
          g.drawString(pi.str1,x,y);  // print part
          x = x+fm.stringWidth(pi.str1)+1;
          if(TheFonts.useTTFonts)
            g.setFont(TheFonts.symbol14);
          else
            g.setFont(TheFonts.symbol14);
          fm = g.getFontMetrics();
          // Without TrueType fonts a lone phi is faked as an italic sans O overstruck by a Serif
          // slash, shifted 3 pixels on Mac OS X or PC and 1 elsewhere. x advances by the width of
          // O in the italic font, as fm is not refreshed for the slash font.
          if(pi.str2.equals((Character.toString('\u03c6'))) && ( !TheFonts.useTTFonts) ) {   //without TrueType fonts draw phi as a slashed O
            g.setFont( new Font("SansSerif",Font.ITALIC, 12));
            fm = g.getFontMetrics();
            g.drawString("O",x,y);
            g.setFont( new Font("Serif",Font.PLAIN, 16));
            if( (TheFonts.MAC_OS_X)||(TheFonts.PC_OS) )   
        	  g.drawString("/",x+3,y+1);
            else
              g.drawString("/",x+1,y+1);
            x = x + fm.stringWidth("O")+1;
          }
          else {
             g.drawString(pi.str2,x,y);
             x = x + fm.stringWidth(pi.str2)+1;
          }
          if(TheFonts.useTTFonts)
            g.setFont(font);
          else
            g.setFont(font.deriveFont(Font.PLAIN, fsize));
          fm = g.getFontMetrics();
          break;
        case 13:                 // subscript phi
          g.drawString(pi.str1,x,y);  // print part
          x = x+fm.stringWidth(pi.str1)+1;
          if(TheFonts.useTTFonts)
            g.setFont( font.deriveFont( (float)(fsize-4.0)));   // small subscript for phi size
          else
            g.setFont( font.deriveFont( (float)(fsize-2.0)));   // small subscript,win for phi size
          fm = g.getFontMetrics();
          y = y + fm.getHeight()/3;

          // The subscript phi always draws a slashed o, whatever the enclosed text; the slash
          // moves 2 pixels right only when PC_OS is set and MAC_OS_X is not. x still advances by
          // the enclosed text's width in the small font.
          g.drawString("o",x,y); // phi drawn as a slashed o
          if( (!TheFonts.MAC_OS_X)  && (! TheFonts.PC_OS)  ) {
            g.drawString("/",x,y+1);
          }
          else {
         	if(TheFonts.MAC_OS_X)
        	  g.drawString("/",x,y+1);
         	else
         	  g.drawString("/",x+2,y+1);
          }
          y = y - fm.getHeight()/3;
          x = x + fm.stringWidth(pi.str2)+1;
         g.setFont(font.deriveFont((float)fsize));
        fm = g.getFontMetrics();
        break;
      case 14:
        g.drawString(pi.str1,x,y);  // print part
        x = x+fm.stringWidth(pi.str1)+1;
        if(TheFonts.useTTFonts)
          g.setFont( TheFonts.serif14);
        else
          g.setFont( new Font("Serif",Font.PLAIN,14));
        fm = g.getFontMetrics();
        g.drawString(pi.str2,x,y);
        x = x + fm.stringWidth(pi.str2)+1;
        g.setFont(font);
        fm = g.getFontMetrics();
        break;
      case 15:                                               // sub-subscript
        g.drawString(pi.str1,x,y);  // print part
        x = x+fm.stringWidth(pi.str1)+1;
        if(TheFonts.useTTFonts)
          g.setFont( font.deriveFont( (float) (fsize-6.0)));   // small subscript
        else
          g.setFont( font.deriveFont( (float) (fsize-4.0)));   // small subscript, win
        fm = g.getFontMetrics();
        
        // Sub-subscripts drop by two thirds of the small font's height, twice the ordinary
        // subscript offset; the same int cast makes the down and up moves equal.
        y = y + (int) (fm.getHeight()/1.5);
        g.drawString(pi.str2,x,y);
      	y = y - (int)(fm.getHeight()/1.5);
        x = x + fm.stringWidth(pi.str2)+1;
       g.setFont(font.deriveFont((float)fsize));
      fm = g.getFontMetrics();
      break;
      case 16:                 //subscript-ital
        g.drawString(pi.str1,x,y);  // print part
        x = x+fm.stringWidth(pi.str1)+1;
        if(TheFonts.useTTFonts)
          g.setFont( TheFonts.italic16.deriveFont(  fsize-4.0f));   // small subscript
        else
          g.setFont( new Font("Serif", Font.ITALIC, fsize-2));   // small subscript, win
        fm = g.getFontMetrics();
        y = y + fm.getHeight()/3;
        g.drawString(pi.str2,x,y);
        y = y - fm.getHeight()/3;
        x = x + fm.stringWidth(pi.str2)+1;
        g.setFont(font.deriveFont((float)fsize));
       fm = g.getFontMetrics();
       break;
        case 99:  // no delimiters found
          g.drawString(pi.str1,x,y);  // plain string
          x = x + fm.stringWidth(pi.str1) + 1;
          break;
        default:
          break;
      }
      // A missing closing marker makes end the string length, so nextIndex runs past the end and
      // the method stops here instead of calling substring out of range.
      if(pi.nextIndex >= info.length())
        return x;
      info = info.substring(pi.nextIndex);
    }
    return x;
  }


  /**
   * Returns the type of the opening marker picked by getMinNonZeroIndex, the text before it, the
   * text between it and its closing marker, and the index just after that closing marker. The
   * closing marker is searched from the start of s, not from after the opening one. With no marker
   * picked, type 99 carries the whole string as the leading text.
   */
  public static PARSEinfo parseString(String s) {
    PARSEinfo pi;
    int[] i = new int[17];

    i[0] = s.indexOf(ITAL);
    i[1] = s.indexOf(BOLD);
    i[2] = s.indexOf(SUP);
    i[3] = s.indexOf(SUB);
    i[4] = s.indexOf(BOLD_SUP);
    i[5] = s.indexOf(BOLD_SUB);
    i[6] = s.indexOf(ITAL_SUP);
    i[7] = s.indexOf(ITAL_SUB);
    i[8] = s.indexOf(RED);
    i[9] = s.indexOf(BLUE);
    i[10] = s.indexOf(GREEN);
    i[11] = s.indexOf(YELLOW);
    i[12] = s.indexOf(PHIFONT);
    i[13] = s.indexOf(SUBPHI);
    i[14] = s.indexOf(SERIF14);
    i[15] = s.indexOf(SUBSUB);
    i[16] = s.indexOf(SUBITAL);

    int ii;
    int delimType = getMinNonZeroIndex(i);

    if (delimType == 99)
      pi = new PARSEinfo(99,s, "", s.length());
    else {
      ii = i[delimType];
      // ii skips past the opening marker so the enclosed text starts right after it; *bold* found
      // at 3 puts ii at 9.
      ii = ii+delims[delimType].length();
      int end=s.indexOf(enddelims[delimType]);
      if(end < 0) end = s.length();
      int nextIndex = end + enddelims[delimType].length();
      pi = new PARSEinfo(delimType,s.substring(0,i[delimType]),
                         s.substring(ii,end),nextIndex);
    }
    return pi;
  }

  /**
   * Returns the index of the smallest non-negative entry below 99, keeping the first on ties, or
   * 99 when none qualifies. A marker at position 0 counts, as only -1 (not found) is excluded.
   */
  private static int getMinNonZeroIndex(int[] list) {
    int min = 99;
    int index = 99;

    for (int i=0; i<list.length; i++)
      if ((list[i]<min) && (list[i]>=0)) {
        min = list[i];
        index = i;
      }

    return index;
  }
}
