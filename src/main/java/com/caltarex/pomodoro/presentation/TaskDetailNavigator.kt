package com.caltarex.pomodoro.presentation

import androidx.navigation.NavHostController

internal class TaskDetailNavigator(private val navController: NavHostController) :
    (Int, Int?) -> Unit {
    override fun invoke(taskId: Int, categoryId: Int?) {
        // A null categoryId is interpolated as the literal text "null".
        navController.navigate("taskDetail/$taskId/${categoryId}")
    }
}
