/**
 * Holds its own copy of the text string passed to its constructor.
 */
public class BaSplineText {
	String text;
	
	public BaSplineText(String textstring) {
		text = new String(textstring);
	}
	
	public void SplineText() {
		
		
	}
}
