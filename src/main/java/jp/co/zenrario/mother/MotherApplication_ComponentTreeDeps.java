/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package jp.co.zenrario.mother;

public final class MotherApplication_ComponentTreeDeps {
}
