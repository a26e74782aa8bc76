package com.sysaria.tournamentManager.model.common;

/**
 * Class to filter reports (implemented as an interface)
 */
public interface ReportFilter
{
   /***************************************************************************
    * Filter the report
    * 
    * @param report
    *           report to filter
    * @return 'true' to accept the report, 'false' to reject it
    */
   boolean accept(Report report);
}
