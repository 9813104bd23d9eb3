/*
 * Final empty class with no members, so it cannot be subclassed or carry state.
 */
package mobile.betblocker;

public final class MyApplication_ComponentTreeDeps {}
