/*
 * Registers the app's use cases in a Koin module, each as a singleton whose repository and other
 * dependencies come from the same container. UseCaseModule is a function object, so nothing is
 * declared until it is invoked on a Module. The repositories and Context it resolves must be
 * declared in modules loaded into the same Koin application; otherwise resolving a use case fails.
 * Most entries are inline lambdas, while the pomodoro-by-id and review use cases are built by
 * separate definition objects.
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.domain.use_case.category.AddCategoryUseCase
import com.caltarex.pomodoro.domain.use_case.category.GetAllCategoryUseCase
import com.caltarex.pomodoro.domain.use_case.category.GetAllCategoryWithTasksUseCase
import com.caltarex.pomodoro.domain.use_case.category.GetCategoryByIdUseCase
import com.caltarex.pomodoro.domain.use_case.pomodoro.AddPomodoroUseCase
import com.caltarex.pomodoro.domain.use_case.pomodoro.GetAllPomodoroUseCase
import com.caltarex.pomodoro.domain.use_case.pomodoro.GetCurrentWeekPomodoroListUseCase
import com.caltarex.pomodoro.domain.use_case.pomodoro.GetPomodoroByFinishUserCase
import com.caltarex.pomodoro.domain.use_case.pomodoro.GetPomodoroByIdUseCase
import com.caltarex.pomodoro.domain.use_case.pomodoro.InsertPomodoroUseCase
import com.caltarex.pomodoro.domain.use_case.pomodoro.UpdatePomodoroUseCase
import com.caltarex.pomodoro.domain.use_case.task.AddTaskItemUseCase
import com.caltarex.pomodoro.domain.use_case.task.DeleteTaskItemUseCase
import com.caltarex.pomodoro.domain.use_case.task.GetCurrentWeekDoneTaskItems
import com.caltarex.pomodoro.domain.use_case.task.GetTaskByIdUseCase
import com.caltarex.pomodoro.domain.use_case.task.GetTasksUseCase
import com.caltarex.pomodoro.domain.use_case.task.UpdateTaskItemUseCase
import com.caltarex.pomodoro.review.ShouldShowInAppReviewUseCase
import com.caltarex.pomodoro.review.ShowedInAppReviewUseCase

import org.koin.core.module.Module

object UseCaseModule : (Module) -> Unit {
    /**
     * It fills a module it is given rather than creating one, so a caller can mix these
     * declarations with others in a single module.
     */
    override fun invoke(module: Module) {
        // Each single lambda runs with a Scope receiver, so get() resolves the repository by the
        // constructor parameter's type. The lambda runs once, and later lookups share that
        // instance.
        module.single {
            AddCategoryUseCase(
                repository = get()
            )
        }
        module.single {
            GetAllCategoryUseCase(
                repository = get()
            )
        }
        module.single {
            GetAllCategoryWithTasksUseCase(
                repository = get()
            )
        }
        module.single {
            GetCategoryByIdUseCase(
                repository = get()
            )
        }
        module.single {
            AddPomodoroUseCase(
                repository = get()
            )
        }
        module.single {
            GetAllPomodoroUseCase(
                repository = get()
            )
        }
        module.single {
            GetCurrentWeekPomodoroListUseCase(
                repository = get()
            )
        }
        module.single {
            GetPomodoroByFinishUserCase(
                repository = get()
            )
        }
        // The explicit type argument sets the type the instance is registered under, because the
        // definition object is passed where a Scope-receiver lambda is expected.
        module.single<GetPomodoroByIdUseCase>(definition = GetPomodoroByIdUseCaseDefinition)
        module.single {
            InsertPomodoroUseCase(
                repository = get()
            )
        }
        module.single {
            UpdatePomodoroUseCase(
                repository = get()
            )
        }
        // This entry is registered under its own class name like the others, so consumers inject
        // it by that type.
        module.single {
            GetCurrentWeekDoneTaskItems(
                repository = get()
            )
        }
        module.single {
            GetTasksUseCase(
                repository = get()
            )
        }
        module.single {
            AddTaskItemUseCase(
                repository = get()
            )
        }
        module.single {
            UpdateTaskItemUseCase(
                repository = get()
            )
        }
        module.single {
            GetTaskByIdUseCase(
                repository = get()
            )
        }
        module.single {
            DeleteTaskItemUseCase(
                repository = get()
            )
        }
        // The review use cases are built by their definition objects, which take the
        // PomodoroRepository and the Context that their constructors need.
        module.single<ShouldShowInAppReviewUseCase>(definition = ShouldShowInAppReviewUseCaseDefinition)
        module.single<ShowedInAppReviewUseCase>(definition = ShowedInAppReviewUseCaseDefinition)
    }
}
