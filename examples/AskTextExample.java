/**
 * Example: opens askTextForm and prints the text typed into it once the form is closed.
 *   java -cp target/classes AskTextExample
 */
public class AskTextExample
{
	public static void main(String[] args)
	{
		askTextForm form=new askTextForm();
		form.showDialog();
		System.out.println(form.asked_text.getText());
		System.exit(0);
	}
}
