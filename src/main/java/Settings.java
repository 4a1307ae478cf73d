/**
 * Numbers kept in a text file, one "name value" line each, such as "Shift=2.5". A missing or
 * unreadable file keeps the values as they are.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class Settings
{
	String fileName;
	String[] names;
	double[] values;

	public Settings(String fileName,String[] names,double[] values)
	{
		this.fileName=fileName;
		this.names=names;
		this.values=values;
	}

	public void LoadSettings()
	{
		try{
			for(String line:Files.readAllLines(Paths.get(fileName)))
				for(int i=0;i<names.length;i++)
					if(line.startsWith(names[i]))
						try{values[i]=Double.parseDouble(line.substring(names[i].length()).trim());}
						catch(NumberFormatException e){}
		}catch(IOException e){}
	}

	public void SaveSettings()
	{
		List<String> lines=new ArrayList<String>();
		for(int i=0;i<names.length;i++)lines.add(names[i]+values[i]);
		try{Files.write(Paths.get(fileName),lines);}
		catch(IOException e){bCAD.traceMessage("cannot save "+fileName);}
	}

	public void ReInit(double value,int index)
	{
		values[index]=value;
	}

	public double GetDState(int index)
	{
		return values[index];
	}
}
