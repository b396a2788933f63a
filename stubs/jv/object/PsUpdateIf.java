// Stand-in for the framework interface jv.object.PsUpdateIf.
package jv.object;

/** Object that is told when another object changes. */
public interface PsUpdateIf {
	/** React on a change of source. */
	boolean update(Object source);
}
