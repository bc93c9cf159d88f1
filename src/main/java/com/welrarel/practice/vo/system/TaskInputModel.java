package com.welrarel.practice.vo.system;

import java.util.List;
import lombok.Data;

/**
 * One to-do per receiver in userIDs, all for the same business record keyID.
 */
@Data
public class TaskInputModel {
    List<String> userIDs;
    String title;
    String context;
    String keyID;
    String url;
}
