/**
 * Stores Russian prompts, button captions and the distance label under string keys 1, 4, 32, 36,
 * 63, the distance label id ShiftToolsFrame reads.
 */
class SurfaceTools0419 extends Messages {
public static void init(StringTable tab) {
tab.putString(1, "Выберите поверхность");
tab.putString(4, "Выберите контур");

tab.putString(32," Установки");
tab.putString(36, "Отмена");

tab.putString(63, "Дистанция ");
	}

	public SurfaceTools0419() {super();
		}		

	
}
