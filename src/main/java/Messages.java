/**
 * Base of the plug-ins' string tables. Each table class, named after its plug-in and the
 * language's LCID (ShiftSquare0409, SurfaceTools0419, ...), fills a StringTable in its static
 * init(StringTable).
 */
public class Messages
{
}
