/*
 * Holds a task id, a plan name and a class id, with Lombok accessors, equals and hashCode.
 */
package com.welrarel.practice.vo.practive.task;

import com.welrarel.practice.util.datarange.annotations.MajorClassID;
import lombok.Data;
import lombok.ToString;

/**
 * callSuper false keeps superclass state out of toString, which prints only these three fields.
 */
@Data
@ToString(callSuper = false)
public class PracticeTaskBaseModel {

  /**
   * 任务id
   */
  public String practiceTaskID;

  /**
   * 实习计划名称
   */
  public String practicePlanName;

  @MajorClassID
  public String majorClassID;
}
