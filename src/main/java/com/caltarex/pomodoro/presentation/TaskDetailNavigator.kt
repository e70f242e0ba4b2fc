package com.caltarex.pomodoro.presentation

import androidx.navigation.NavHostController

internal class TaskDetailNavigator(private val navController: NavHostController) :
    (Int, Int?) -> Unit {
    override fun invoke(currentLapIndex: Int, taskId: Int?) {
        // A null taskId is interpolated as the literal text "null".
        navController.navigate("taskDetail/$currentLapIndex/${taskId}")
    }
}
