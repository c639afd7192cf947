/*
 * Enumerates the schedule kinds that the code can choose between.
 */
package com.norradex.inforino.core;

public enum ScheduleType
{
    Teacher, Subgroup, Exams
}
