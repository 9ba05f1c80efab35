package pt.lornerix.custompause.gui.j3ultimate.mods.gui;

/**
 * Declares an empty package-private class with no fields or methods.
 */
class J3InGameConfigurationGuiClosure {}
