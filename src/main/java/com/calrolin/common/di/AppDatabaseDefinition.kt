/*
 * Builds the Room database from the scope's Context, stored in the file "mt-database".
 */
package com.calrolin.common.di

import android.content.Context
import androidx.room.Room
import com.calrolin.common.data.database.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppDatabaseDefinition : Function2<Scope, DefinitionParameters, AppDatabase> {
    /**
     * When no migration matches a schema change, Room drops and recreates the tables, so stored
     * rows are lost.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): AppDatabase = Room.databaseBuilder(scope.get<Context>(), AppDatabase::class.java, "mt-database").fallbackToDestructiveMigration().build()
}
