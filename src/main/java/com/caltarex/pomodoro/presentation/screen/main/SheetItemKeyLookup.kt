/*
 * Returns the key function's result for the item at the given index.
 */
package com.caltarex.pomodoro.presentation.screen.main

private class SheetItemKeyLookup(
    val key: (Any) -> Any,
    val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
