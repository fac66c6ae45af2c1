/*
 * Empty open base class; subclasses inherit Serializable, so Java serialization accepts them.
 */
package com.calrolin.common.data.network.model

import java.io.Serializable

open class Friend: Serializable
