/**
 * Fills a StringTable with Italian prompt and label texts under the same numeric ids as the
 * English table, including the corner prompts keyed by ShiftSquareMessages constants.
 */
public class ShiftSquare0410 extends ShiftSquareMessages 
{
 	public static void init(final StringTable table) 
	{
		// Id 1 is the prompt ShiftSquare passes to pickObject.
		table.putString(1,"Seleziona oggetto");
		table.putString(4, "Seleziona contorno");
		table.putString(32, "Impostazioni");
		table.putString(36, "Cancella");
		table.putString(63,"Distanza");
		table.putString(22,"Dimensione dell'oggetto");
		table.putString(23,"Dimensione dello scivolo");
		table.putString(14,"Contorni chiusi non supportati");
		table.putString(26,"Superficie");
		table.putString(27,"Linee parallele");
		table.putString(28,"Linee perpendicolari");
		table.putString(33,"Impostazioni dimensione");
		table.putString(34,"Impostazioni disegno");
		table.putString(32,"Costruzione rete");
		table.putString(35,"OK");
		table.putString(36,"Cancella");
		table.putString(43,"Taratura ampia ");
		table.putString(60," Fattore molteplicit\u00e0 (oggetti)");
		table.putString(61," Fattore molteplicit\u00e0 (scivoli) ");
		// Corner prompt ids 68 and 69 come from the inherited constants.
		table.putString(IDS_SELECT_LU_CORNER," Seleziona primo angolo");
		table.putString(IDS_SELECT_RD_CORNER," Seleziona secondo angolo");
	}
}
