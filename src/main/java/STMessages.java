/**
 * Empty class with package-level access and no members.
 */
class STMessages 
{
}
