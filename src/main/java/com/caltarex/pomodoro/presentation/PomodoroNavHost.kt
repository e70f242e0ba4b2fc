/*
 * Navigation graph of the app, starting at the timer route; the other routes set their own enter
 * and exit transitions and share one back handler.
 */
package com.caltarex.pomodoro.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.caltarex.pomodoro.presentation.screen.main.MainScreen
import com.caltarex.pomodoro.presentation.screen.status.StatusScreen
import com.caltarex.pomodoro.presentation.screen.task.TaskDetailScreen

@Composable
fun PomodoroNavHost(modifier: Modifier = Modifier) {
    val navController = rememberNavController()
    // Built again on each recomposition, but it only wraps the remembered controller.
    val navigationActions = PomodoroNavigationActions(navController)
    // Pops a single entry, so each screen returns to whatever lies below it on the stack.
    val onBack: () -> Unit = { navController.popBackStack() }
    NavHost(navController = navController, startDestination = "pomodoro", modifier = modifier) {
        // The route name goes down to the drawer, which uses it as the current route.
        composable("pomodoro") { entry ->
            MainScreen(currentRoute = entry.destination.route.orEmpty(), navigationActions = navigationActions)
        }
        composable(
            "setting",
            enterTransition = PomodoroEnterLeft,
            exitTransition = PomodoroExitRight
        ) { SettingDestination(Modifier, onBack)(this, it) }
        composable("status", enterTransition = PomodoroEnterLeft, exitTransition = PomodoroExitDown) {
            StatusScreen(onBack = onBack)
        }
        composable(
            "task",
            enterTransition = TaskEnterLeft,
            exitTransition = TaskExitRight
        ) { TaskDestination(Modifier, onBack, navController)(this, it) }
        // Path arguments arrive as strings: taskDetail/7/3 gives task 7 and category 3, while
        // taskDetail/x/y gives task -1 and a null category.
        composable("taskDetail/{id}/{category}") { entry ->
            TaskDetailScreen(
                taskId = entry.arguments?.getString("id")?.toIntOrNull() ?: -1,
                categoryId = entry.arguments?.getString("category")?.toIntOrNull(),
                onBack = onBack
            )
        }
    }
}
