/*
 * Content-type function that returns null for every item, whatever is passed.
 */
package com.caltarex.pomodoro.presentation.screen.main

private data object SheetNullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
