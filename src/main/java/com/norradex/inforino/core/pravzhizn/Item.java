/*
 * Declares an empty type that carries no state or behavior.
 */
package com.norradex.inforino.core.pravzhizn;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through standard Java object serialization.
 */
public class Item implements Serializable
{
}
