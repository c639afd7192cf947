/*
 * Three factories: no arguments; category and type ids as ARG0 and ARG1; or those two plus an item
 * id as ARG2. Readers must keep this positional order.
 */
package com.norradex.inforino.core.fragments;

public class MenuFragment extends BaseFragment
{
    public static MenuFragment newInstance()
    {
        return withArguments(new MenuFragment());
    }

    public static MenuFragment newInstance(long categoryId, long typeId)
    {
        return withArguments(new MenuFragment(), categoryId, typeId);
    }

    public static MenuFragment newInstance(long categoryId, long typeId, long id)
    {
        return withArguments(new MenuFragment(), categoryId, typeId, id);
    }
}
