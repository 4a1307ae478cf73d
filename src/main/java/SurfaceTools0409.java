/**
 * Stores English prompts, button captions and the distance label under string keys 1, 4, 32, 36,
 * 63, the distance label id ShiftToolsFrame reads.
 */
class SurfaceTools0409 extends Messages {
public static void init(StringTable tab) {
tab.putString(1, "Select surface");
tab.putString(4, "Select contour");

tab.putString(32,"Settings");
tab.putString(36, "Cancel");

tab.putString(63, "Distance");
	}

	public SurfaceTools0409() {super();
		}		
	 
}
