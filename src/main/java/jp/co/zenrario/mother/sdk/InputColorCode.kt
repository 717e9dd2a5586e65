/*
 * Colors a user enters for pairing, each carrying a raw string code.
 */
package jp.co.zenrario.mother.sdk

enum class InputColorCode(val rawValue: String) {
    RED("0"),
    GREEN("1"),
    BLUE("2"),
    YELLOW("3"),
    CYAN("4"),
    PURPLE("")
}
