/*
 * Wires the app's Koin dependency graph: appModule registers the screen view models, dbModule
 * creates one database and exposes its three DAOs and the repository interfaces, and
 * repositoryModule builds the concrete repositories from those DAOs. Each repository interface in
 * dbModule resolves to the implementation singleton declared in repositoryModule, so both modules
 * must be loaded together.
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.data.local.database.PomodoroDatabase
import com.caltarex.pomodoro.data.local.database.dao.CategoryDao
import com.caltarex.pomodoro.data.local.database.dao.PomodoroDao
import com.caltarex.pomodoro.data.local.database.dao.TaskItemDao
import com.caltarex.pomodoro.data.repository.CategoryRepositoryImpl
import com.caltarex.pomodoro.data.repository.MainRepositoryImpl
import com.caltarex.pomodoro.data.repository.PomodoroRepositoryImpl
import com.caltarex.pomodoro.data.repository.TaskItemRepositoryImpl
import com.caltarex.pomodoro.domain.repository.CategoryRepository
import com.caltarex.pomodoro.domain.repository.MainRepository
import com.caltarex.pomodoro.domain.repository.PomodoroRepository
import com.caltarex.pomodoro.domain.repository.TaskItemRepository
import com.caltarex.pomodoro.presentation.screen.main.MainViewModel
import com.caltarex.pomodoro.presentation.screen.setting.SettingViewModel
import com.caltarex.pomodoro.presentation.screen.status.StatusViewModel
import com.caltarex.pomodoro.presentation.screen.task.TaskDetailViewModel
import com.caltarex.pomodoro.presentation.screen.task.TaskViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val appModule = module {
    // viewModelOf calls the referenced constructor and fills each of its parameters with a get()
    // from the graph.
    viewModelOf(::MainViewModel)
    viewModelOf(::TaskViewModel)
    viewModelOf(::TaskDetailViewModel)
    viewModelOf(::SettingViewModel)
    viewModelOf(::StatusViewModel)
}

val dbModule = module {
    // Declared as single, so every DAO below is taken from this same database instance.
    single<PomodoroDatabase>(definition = PomodoroDatabaseProvider)

    single<TaskItemDao> {
        get<PomodoroDatabase>().taskItemDao()
    }

    single<PomodoroDao> {
        get<PomodoroDatabase>().pomodoroDao()
    }

    single<CategoryDao> {
        get<PomodoroDatabase>().taskCategoryDao()
    }

    single<TaskItemRepository> {
        // Resolves the TaskItemRepositoryImpl singleton from repositoryModule, so lookups by
        // interface and by concrete class share one object.
        get<TaskItemRepositoryImpl>()
    }

    single<PomodoroRepository> {
        get<PomodoroRepositoryImpl>()
    }

    single<CategoryRepository> {
        get<CategoryRepositoryImpl>()
    }

    single<MainRepository> {
        get<MainRepositoryImpl>()
    }

}

val repositoryModule = module {

    single {
        TaskItemRepositoryImpl(
            dao = get<TaskItemDao>()
        )
    }

    single {
        PomodoroRepositoryImpl(
            pomodoroDao = get<PomodoroDao>()
        )
    }

    single {
        CategoryRepositoryImpl(
            categoryDao = get<CategoryDao>()
        )
    }

    single {
        // Shares the TaskItemDao singleton with TaskItemRepositoryImpl.
        MainRepositoryImpl(
            dao = get<TaskItemDao>()
        )
    }

}

/**
 * UseCaseModule is passed as the declaration block that registers this module's definitions.
 */
val useCaseModule = module(moduleDeclaration = UseCaseModule)
