package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Page of a plans, styles or vendor list request: the page number (from 1) and the page size.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PlansPagination {
    private Integer limit;
    private Integer page;
}
