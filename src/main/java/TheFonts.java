import java.awt.Font;

// ****************************************************************************
// Fonts and platform flags used by STR: Java's own Serif faces, no font files
// ****************************************************************************
public class TheFonts {
public static boolean MAC_OS_X, PC_OS;
public static boolean useTTFonts=true;
public static final Font italic16=new Font("Serif",Font.ITALIC,16);
public static final Font bold16=new Font("Serif",Font.BOLD,16);
public static final Font symbol14=new Font("Serif",Font.PLAIN,14);   // has the Greek letters
public static final Font serif14=new Font("Serif",Font.PLAIN,14);

public static void setMAC_OS_X(boolean b) {
   MAC_OS_X=b;
   }

public static void setPC_OS(boolean b) {
   PC_OS=b;
   }
}
