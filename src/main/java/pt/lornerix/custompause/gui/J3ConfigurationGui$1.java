/*
 * Declares an empty package-private class with no fields or methods.
 */
package pt.lornerix.custompause.gui;

class J3ConfigurationGui$1 {
}
