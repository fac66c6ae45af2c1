/*
 * Creates a new RabbitMqConnection with its no-argument constructor; the scope and parameters go
 * unused.
 */
package com.calrolin.common.di

import com.calrolin.messaging.RabbitMqConnection
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RabbitMqConnectionDefinition : Function2<Scope, DefinitionParameters, RabbitMqConnection> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): RabbitMqConnection = RabbitMqConnection(
        )
}
