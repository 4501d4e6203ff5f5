// ****************************************************************************
// Result of STR.parseString: the delimiter found, the text before it, the
// delimited text and where the rest of the string starts
// ****************************************************************************
public class PARSEinfo {
public int delimType;
public String str1, str2;
public int nextIndex;

public PARSEinfo(int delimType, String str1, String str2, int nextIndex) {
   this.delimType=delimType;
   this.str1=str1;
   this.str2=str2;
   this.nextIndex=nextIndex;
   }
}
