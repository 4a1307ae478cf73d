/**
 * Fills a StringTable with English prompt and label texts keyed by numeric ids, including the two
 * corner prompt ids from ShiftSquareMessages.
 */
public class ShiftSquare0409 extends ShiftSquareMessages
{
	public static void init(StringTable table)
	{
		// Id 1 is the prompt ShiftSquare passes to pickObject.
		table.putString(1, "Select surface");
		table.putString(4, "Select contour");
		table.putString(32, "Settings");
		table.putString(36, "Cancel");
		table.putString(63,"Distance");
		table.putString(22,"Object's dimention");
		table.putString(23,"Slider's dimention");
		table.putString(14,"Closed contours are not supported");
		table.putString(26,"Surface");
		table.putString(27,"Parallel lines");
		table.putString(28,"Perpendicular lines");
		table.putString(33,"Dimention settings");
		table.putString(34,"Draw settings");
		table.putString(32,"Net building");
		table.putString(35,"OK");
		table.putString(36,"Cancel");
		table.putString(43,"Wide scaling ");
		table.putString(60," Multiplicity factor (objects)");
		table.putString(61," Multiplicity factor (sliders) ");
		// The corner prompt ids come from the inherited constants, 68 and 69.
		table.putString(IDS_SELECT_LU_CORNER," Select first corner");
		table.putString(IDS_SELECT_RD_CORNER," Select second  corner");
	}
}
