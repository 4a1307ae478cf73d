/**
 * Stores Italian prompts, button captions and the distance label under string keys 1, 4, 32, 36,
 * 63, the distance label id ShiftToolsFrame reads.
 */
class SurfaceTools0410 extends Messages {
public static void init(StringTable tab) {
tab.putString(1, "Seleziona superfice");
tab.putString(4, "Seleziona contorno");

tab.putString(32,"Impostazioni");
tab.putString(36, "Cancella");

tab.putString(63, "Distanza");

	}

	public SurfaceTools0410() {super();
		}		

	
}
