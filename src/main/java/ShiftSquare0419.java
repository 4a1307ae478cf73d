/**
 * Fills a StringTable with Russian prompt and label texts. Like the other two tables, it puts
 * the distance label under id 63, the id ShiftToolsFrame reads.
 */
public class ShiftSquare0419 extends ShiftSquareMessages 
{
 	public static void init(final StringTable table) 
	{
		// Id 1 is the prompt ShiftSquare passes to pickObject.
		table.putString(1,"Выберите поверхность");
		table.putString(4, "Выберите контур");
		table.putString(32, " Установки");
		table.putString(36, "Отмена");
		table.putString(63,"Дистанция ");
		table.putString(22,"Размерность объекта");
		table.putString(23,"Размерность слайдера");
		table.putString(14,"Замкнутые контура не поддерживаются");
		table.putString(26,"Поверхность");
		table.putString(27,"Параллельные линии");
		table.putString(28,"Перпендикулярные линии");
		table.putString(33,"Параметры объектов");
		table.putString(34,"Тип объектов");
		table.putString(32,"Построение поверхности");
		table.putString(35,"\u041e\u041a");
		table.putString(36,"Отмена");
		table.putString(43,"Всесторонее масштабирование ");
		table.putString(60,"Видимость(объекты)");
		table.putString(61,"Видимость(слайдеры) ");
		// Corner prompt ids 68 and 69 come from the inherited constants.
		table.putString(IDS_SELECT_LU_CORNER," Укажите первый угол ");
		table.putString(IDS_SELECT_RD_CORNER," Укажите второй угол");
	}
}
