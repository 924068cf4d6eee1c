package oq.simpleghost;

public class Utils
{
	SimpleGhost pl;
	
	public Utils(SimpleGhost pl)
	{
		this.pl = pl;
	}
	
	/**
	 * Turns '&' colour and format codes, e.g. "&aHi", into Minecraft's '§' codes.
	 */
	public String format(String text)
	{
		return text.replaceAll("&([0-9a-fk-orA-FK-OR])", "\u00a7$1");
	}
}
