/*
 * Declares an empty abstract class in the ui package, with no members.
 */
package com.ac.englishtoigbotranslator.ui;

public abstract class EmptyUiBaseA
{
}
