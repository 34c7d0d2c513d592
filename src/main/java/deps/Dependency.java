/*
 * Supplies an object on demand; OptionalProvider's default returns null.
 */
package deps;

public interface Dependency
{
	Object get();
}
