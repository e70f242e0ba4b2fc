/*
 * Timer screen shell: a modal drawer for navigation wraps a Scaffold with the menu app bar. The
 * view model's flows and the settings DataStore are collected here as Compose state and handed
 * down, so the body only reads values. Every drawer and app bar handler is built from the same
 * coroutine scope and drawer state.
 */
package com.caltarex.pomodoro.presentation.screen.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.caltarex.pomodoro.core.time.Time
import com.caltarex.pomodoro.data.local.preference.dataStore
import com.caltarex.pomodoro.presentation.PomodoroNavigationActions
import com.caltarex.pomodoro.presentation.common.AppDrawer
import org.koin.androidx.compose.koinViewModel

@Composable
fun MainScreen(
    currentRoute: String,
    navigationActions: PomodoroNavigationActions,
    modifier: Modifier = Modifier,
    viewModel: MainViewModel = koinViewModel(),
) {
    // Starts closed, survives recomposition, and is shared by the app bar content and every drawer
    // handler.
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // Cancelled when this screen leaves composition; DrawerState's open and close are suspend
    // calls, so they need such a scope.
    val scope = rememberCoroutineScope()
    // null until the DataStore is read: the time type pick waits for all three durations.
    val preferences by LocalContext.current.dataStore.data.collectAsState(initial = null)
    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            AppDrawer(
                currentRoute = currentRoute,
                navigateToMain = MainScreenCloseDrawerToMain(scope, drawerState, navigationActions),
                navigateToSetting = MainScreenCloseDrawerToSetting(scope, drawerState, navigationActions),
                navigateToStatus = MainScreenCloseDrawerToStatus(scope, drawerState, navigationActions),
                closeDrawer = MainScreenCloseDrawer(scope, drawerState),
                navigateToTask = CloseDrawerAndNavigateLambda(scope, drawerState, navigationActions),
            )
        }
    ) {
        Scaffold(
            topBar = { MainAppBarContent(scope, drawerState)() }
        ) { innerPadding ->
            MainScreenInnerContent(
                showInAppReview = viewModel.showInAppReview.collectAsState(),
                viewModel = viewModel,
                modifier = modifier,
                onAddTaskButtonClicked = { navigationActions.navigateToTask() },
                uiState = viewModel.uiState.collectAsState(),
                favoriteTaskUiState = viewModel.favoriteTaskUiState.collectAsState(),
                long = preferences?.get(Time.Long().prefKey),
                short = preferences?.get(Time.Short().prefKey),
                pomodoro = preferences?.get(Time.Pomodoro().prefKey),
            )(innerPadding)
        }
    }
}

/**
 * Passes its inputs in order to MainScreenContentLambda and calls the returned lambda at once, so
 * this body renders the screen content directly.
 */
@Composable
fun MainScreenBody(
    modifier: Modifier,
    innerPadding: PaddingValues,
    onAddTaskButtonClicked: () -> Unit,
    uiState: State<MainUiState>,
    favoriteTaskUiState: State<FavoriteTaskUiState>,
    long: Long?,
    short: Long?,
    pomodoro: Long?,
    viewModel: MainViewModel,
) = MainScreenContentLambda(
    modifier, innerPadding, onAddTaskButtonClicked, uiState, favoriteTaskUiState, long, short, pomodoro, viewModel
)()
