/**
 * Adds the ids for the first and second corner prompts to Messages.
 */
public class ShiftSquareMessages extends Messages 
{
	//Shift Square Area
  public static final int IDS_SELECT_LU_CORNER=68;
  public static final int IDS_SELECT_RD_CORNER=69;
  
  
}
